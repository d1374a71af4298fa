/*
 * Walks the library's request, cipher, response and stored-event paths in one Robolectric test.
 * For each step it prints what the step gives, or the innermost exception it stops at, instead of
 * asserting. A loopback socket gives the requests a real address and later shows whether anything
 * connected. The store runs over an in-memory FileOperations, so its own logic runs without
 * FileStorage.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's request, cipher, response and stored-event jobs, run as far as the hidden strings
 * let them: mvn -q test -Dtest=RequestExample
 */
@RunWith(RobolectricTestRunner.class)
public class RequestExample {

    /**
     * Follows getCause to the innermost throwable and prints its simple class name and message, so
     * the output names where a step stopped rather than a wrapper.
     */
    private static String stop(Throwable t) {
        Throwable root = t;
        while (root.getCause() != null) root = root.getCause();
        return root.getClass().getSimpleName() + ": " + root.getMessage();
    }

    // A POST that the example hands to RequestSender (the library's own requests stop before one exists).
    private static final class Post implements SignalSource {
        private final String url;
        Post(String url) { this.url = url; }
        public String getUrl() { return url; }
        public CpuInfo getMethod() { return CpuInfo.Unavailable.INSTANCE; }
        public Map<String, String> getHeaders() { return Collections.emptyMap(); }
        /**
         * The payload ignores the certificate chain and is always the one-entry map k to 1.
         */
        public Map<String, Object> getPayload(CertificateChain chain) { return Collections.singletonMap("k", 1); }
    }

    // Files kept in memory, for the store's own logic.
    private static final class MemoryFiles implements FileOperations {
        final Map<String, byte[]> files = new HashMap<>();
        /**
         * Always succeeds, replacing any earlier bytes under the same name.
         */
        public Result2<Unit, Throwable> saveFile(byte[] data, String name) { files.put(name, data); return new OkResult<>(Unit.INSTANCE); }
        public Result2<byte[], ReadError> readFile(String name) {
            byte[] data = files.get(name);
            // A name that was never saved reads as ReadError.NotFound rather than throwing.
            return data != null ? new OkResult<>(data) : new ErrResult<>(ReadError.NotFound.INSTANCE);
        }
    }

    @Test
    public void run() throws Exception {
        System.out.println("== identification request");
        // Port 0 lets the system pick a free port, with a backlog of 1 and a loopback-only
        // binding. The socket is closed when the request section ends.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            String base = "https://127.0.0.1:" + server.getLocalPort() + "/";
            try {
                new FingerprintRequest(base, "1.0", "app", null, null, null, context -> Collections.emptyList(),
                        Collections.emptyMap(), "visitor", null, false, Collections.emptyList(), "");
            } catch (Throwable t) {
                System.out.println("FingerprintRequest(" + base + ") stops at its header name (RequestStrings.HeaderName): " + stop(t));
            }
            try {
                new SignalSourceImpl(new EndpointUrl(base + "%d/%s", "key", "payload", new IntRange(1, 3)));
            } catch (Throwable t) {
                System.out.println("EndpointUrl.buildUrl stops at its query parameter name (ParamNames.Query): " + stop(t));
            }
            List<String> calls = new ArrayList<>();
            // send gets 1000 and 1000 as its two timeouts, plus start and end callbacks. calls
            // records the order the callbacks fire, and a null body prints as null.
            ByteArrayHolder reply = RequestSender.Companion.create(new AndroidLogger(), new XorCipher(new ObfuscatedCodec(), new ObfuscatedCodec(), false))
                    .send(new Post(base), 1000, 1000, () -> { calls.add("start"); return Unit.INSTANCE; }, () -> { calls.add("end"); return Unit.INSTANCE; });
            // The accept timeout is set only after send returns. A connection made during send
            // would wait in the backlog and be accepted here, so 300 ms with none means nothing
            // connected.
            server.setSoTimeout(300);
            String arrived;
            try { server.accept().close(); arrived = "a connection arrived"; } catch (SocketTimeoutException e) { arrived = "no connection arrived"; }
            System.out.println("RequestSender.send(POST " + base + "): callbacks " + calls + ", body " + reply.getBytes()
                    + ", " + arrived + " (it stops at the method name ProcessState.PostMethod, before connecting)");
        }

        System.out.println("== cipher");
        XorCipher cipher = new XorCipher(new ObfuscatedCodec(), new ObfuscatedCodec(), false);
        byte[] plain = "{\"visitor\":\"abc\"}".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = cipher.encrypt(plain);
        System.out.println("encrypt: " + plain.length + " bytes -> " + sealed.length + "; decrypt: " + new String(cipher.decrypt(sealed), StandardCharsets.UTF_8));
        // Both lambdas wrap their action's output in OkResult, so a failure inside either throws
        // out of the cipher rather than coming back as an error result.
        ByteForwardTransform deflate = data -> new OkResult<>(new DeflateAction(data).invoke());
        ByteReverseTransform inflate = data -> new OkResult<>(new InflateAction(data).invoke());
        // The reverse transform (inflate) comes first, then the forward transform (deflate), and
        // true turns compression on.
        XorCipher compressing = new XorCipher(inflate, deflate, true);
        // Forty copies of abc give 120 repetitive bytes for deflate to work on.
        byte[] big = String.join("", Collections.nCopies(40, "abc")).getBytes(StandardCharsets.UTF_8);
        byte[] packed = compressing.encrypt(big);
        System.out.println("compressed envelope: " + big.length + " bytes -> " + packed.length + "; back: " + new String(compressing.decrypt(packed), StandardCharsets.UTF_8).length() + " bytes");
        try {
            new XorCipher(new ObfuscatedCodec(), new ObfuscatedCodec(), true).encrypt(plain);
        } catch (Throwable t) {
            System.out.println("ObfuscatedCodec's compression stops at the name of its hidden runner: " + stop(t));
        }

        System.out.println("== response");
        ChainValidation defaults = new ChainValidation(true, 1, 2, 3, false, 4, 5, 6, true, false, 7, 8, true, false);
        DefaultResponseDecoder decoder = new DefaultResponseDecoder(cipher);
        // Five 1 bytes are not a sealed body. decode returns the failure as a result, which is
        // printed, instead of throwing.
        System.out.println("undecodable body: " + decoder.decode(new byte[]{1, 1, 1, 1, 1}, defaults));
        // Encrypting {} first gives decode a body that decrypts, so the printout names where it
        // stops after that.
        System.out.println("a decrypted JSON body stops at the action key (ProcessState.ActionKey): "
                + decoder.decode(cipher.encrypt("{}".getBytes(StandardCharsets.UTF_8)), defaults));

        System.out.println("== stored events");
        try {
            new FileStorage(System.getProperty("java.io.tmpdir"));
        } catch (Throwable t) {
            System.out.println("FileStorage stops at its folder suffix (ProcessState.Suffix): " + stop(t));
        }
        MemoryFiles files = new MemoryFiles();
        SnapshotStore store = new SnapshotStore(new SnapshotFileCache(files, "events", new SignalsJsonCodec()));
        // With no file saved yet, state() gives OkResult of an empty list.
        System.out.println("empty store: " + store.state());
        store.clear();
        // clear writes the file, here as the two characters [].
        System.out.println("after clear: " + new String(files.files.get("events"), StandardCharsets.UTF_8));
        SignalSnapshot event = new SignalSnapshot();
        event.setPrimaryLabel("start");
        // add tries to save the labelled event; the printed file shows what was actually kept.
        store.add(event);
        System.out.println("after add (its fields go under hidden JSON keys, ProcessState.KeyAppVersion…): "
                + new String(files.files.get("events"), StandardCharsets.UTF_8) + ", reloaded " + store.state());
        List<SignalSnapshot> events = CollectionsKt.listOf(event);
        // The one event has a label, so the printed count is 1.
        System.out.println("events with a label: " + MaxLongCalculator.getLabeledCount(events));
    }
}
