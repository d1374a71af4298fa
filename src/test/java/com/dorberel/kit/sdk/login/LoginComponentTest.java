/*
 * Tests the login component built by LoginComponentImpl's builder on a StandInKitComponent backed
 * by an in-memory SignInServer. Each test instance gets a fresh server and one token issued for
 * "Ada". Tests build components with that token, or with one the server never issued, and call the
 * api. One Results recorder collects every callback, so a single list assertion checks both
 * outcomes and their order. Other tests check the builder's preconditions, that each binding is
 * one instance per component, that nulls from the kit are refused, how FirebaseTokenGrantListener
 * maps failure reasons, and that the listener stops after its first result.
 */
package com.dorberel.kit.sdk.login;

import static com.dorberel.kit.sdk.core.controller.OAuthFailureReason.FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE;
import static com.dorberel.kit.sdk.core.controller.OAuthFailureReason.INVALID_OAUTH_RESPONSE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dorberel.kit.sdk.core.controller.FirebaseStateController;
import com.dorberel.kit.sdk.core.controller.OAuthFailureReason;
import com.dorberel.kit.sdk.core.networking.ClientFactory;
import com.dorberel.kit.sdk.core.networking.FirebaseTokenManager;
import com.dorberel.kit.sdk.login.api.FirebaseCustomTokenResultCallback;
import com.dorberel.kit.sdk.login.api.FirebaseCustomTokenResultError;
import com.dorberel.kit.sdk.login.api.UserDataQuery;
import com.dorberel.kit.sdk.login.api.UserDataResultCallback;
import com.dorberel.kit.sdk.standin.SignInServer;
import com.dorberel.kit.sdk.standin.StandInKitComponent;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginComponentTest {
  /**
   * The exact message the test expects when a kit method returns null. It is compared with
   * assertEquals, so any change of wording fails the test.
   */
  private static final String NULL_BINDING = "Cannot return null from a non-@Nullable component method";

  private final SignInServer server = new SignInServer();
  /**
   * The token comes from the same server that every kit built in this class uses, so the server
   * recognises this token and no other.
   */
  private final String token = server.issueToken("Ada");

  /** Records every result it is given, in order. */
  static final class Results implements UserDataResultCallback, FirebaseCustomTokenResultCallback {
    /**
     * Each entry is prefixed by the callback that produced it, so one list can tell outcomes
     * apart: "ok X" for a success, "failed X" for a user-data failure, and the error then its
     * description for a grant failure, for example "CUSTOM_TOKEN_FETCH_FAILURE server down".
     */
    final List<String> got = new ArrayList<>();
    @Override public void onSuccess(String value) { got.add("ok " + value); }
    @Override public void onFailure(String errorMessage) { got.add("failed " + errorMessage); }
    /**
     * The two onFailure overloads differ only in parameter type, which lets one recorder serve
     * both the user-data callback and the custom-token callback.
     */
    @Override public void onFailure(FirebaseCustomTokenResultError error) {
      got.add(error + " " + error.errorDescription);
    }
  }

  private StandInKitComponent kit(String accessToken) {
    return new StandInKitComponent(RuntimeEnvironment.getApplication(), server, accessToken);
  }

  /**
   * The builder must be given a kit component before build, as buildsOnlyFromAKitComponent checks.
   */
  private LoginComponent login(StandInKitComponent kit) {
    return LoginComponentImpl.newBuilder().snapKitComponent(kit).build();
  }

  @Test
  public void buildsOnlyFromAKitComponent() {
    StandInKitComponent kit = kit(token);
    assertSame(kit.context(), login(kit).context());
    // Building with no kit fails with an IllegalStateException whose message names
    // SnapKitComponent. Passing null to the setter fails at once with a NullPointerException,
    // before build is ever reached.
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> LoginComponentImpl.newBuilder().build());
    assertTrue(e.getMessage().contains("SnapKitComponent"));
    assertThrows(NullPointerException.class,
        () -> LoginComponentImpl.newBuilder().snapKitComponent(null));
  }

  @Test
  public void fetchesUserDataForTheSignedInUserOnly() {
    Results results = new Results();
    // Both calls record into one list. The assertion right after them therefore assumes each
    // callback has run by the time fetchUserData returns.
    login(kit(token)).getApi().fetchUserData(new UserDataQuery("{me{displayName}}"), results);
    login(kit("never-issued")).getApi().fetchUserData(new UserDataQuery("{me{displayName}}"), results);
    // The known token yields the JSON for the queried field. The unknown token yields the server's
    // "401 unknown access token" as a plain failure message.
    assertEquals(List.of("ok {\"displayName\":\"Ada\"}", "failed 401 unknown access token"),
        results.got);
  }

  @Test
  public void grantsACustomTokenOrSaysWhyNot() {
    Results results = new Results();
    login(kit(token)).getApi().startFirebaseTokenGrant(results);
    login(kit("never-issued")).getApi().startFirebaseTokenGrant(results);
    assertEquals(2, results.got.size());
    // Only the prefix of the granted token is checked.
    assertTrue(results.got.get(0).startsWith("ok custom-user-1-"));
    // A refused grant arrives as the CUSTOM_TOKEN_FETCH_FAILURE error, carrying the server's
    // message as its description.
    assertEquals("CUSTOM_TOKEN_FETCH_FAILURE 401 unknown access token", results.got.get(1));
  }

  @Test
  public void bindsOneOfEachPerComponentAndRefusesNullsFromTheKit() {
    LoginComponent login = login(kit(token));
    LoginComponent other = login(kit(token));
    assertSame(login.getApi(), login.getApi());
    assertSame(login.loginButtonController(), login.loginButtonController());
    assertSame(login.loginClient(), login.loginClient());
    assertSame(login.snapLoginClient(), login.snapLoginClient());
    // Two components built on separate kits must not share the api or the client.
    assertNotSame(login.getApi(), other.getApi());
    assertNotSame(login.snapLoginClient(), other.snapLoginClient());

    // This kit returns null from gson and apiFactory. Building still succeeds, so the null only
    // surfaces when a binding that depends on it is requested.
    LoginComponent broken = login(new StandInKitComponent(RuntimeEnvironment.getApplication(), server, token) {
      @Override public Gson gson() { return null; }
      @Override public ClientFactory apiFactory() { return null; }
    });
    assertEquals(NULL_BINDING, assertThrows(NullPointerException.class, broken::gson).getMessage());
    assertEquals(NULL_BINDING,
        assertThrows(NullPointerException.class, broken::loginClient).getMessage());
  }

  /** A grant that stays pending until the test fires the controller's events itself. */
  private List<String> failWith(OAuthFailureReason reason, String description) {
    // The token manager and the listener share this one controller, so events fired on it below
    // reach the listener.
    FirebaseStateController controller = new FirebaseStateController();
    FirebaseTokenGrantListener listener = new FirebaseTokenGrantListener(
        new FirebaseTokenManager(null, null, controller) {
          @Override public void startFirebaseTokenGrant() {}
        }, controller);
    Results results = new Results();
    listener.startTokenGrant(results);
    // The reason constant is shared, so its description is set on every call, null included. The
    // third assertion relies on a null here replacing the description left by the earlier call.
    reason.errorDescription = description;
    controller.onFirebaseCustomTokenFailure(reason);
    return results.got;
  }

  @Test
  public void mapsEachFailureReasonAndCarriesItsDescription() {
    // INVALID_OAUTH_RESPONSE is reported as AUTHORIZATION_FAILURE, and
    // FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE as CUSTOM_TOKEN_FETCH_FAILURE.
    assertEquals(List.of("AUTHORIZATION_FAILURE bad response"),
        failWith(INVALID_OAUTH_RESPONSE, "bad response"));
    assertEquals(List.of("CUSTOM_TOKEN_FETCH_FAILURE server down"),
        failWith(FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE, "server down"));
    // A later failure with no description of its own reports none, not the earlier one's.
    assertEquals(List.of("CUSTOM_TOKEN_FETCH_FAILURE null"),
        failWith(FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE, null));
  }

  @Test
  public void listenerLeavesTheControllerAfterTheFirstResult() {
    StandInKitComponent kit = kit(token);
    Results results = new Results();
    login(kit).getApi().startFirebaseTokenGrant(results);
    // The grant has already produced its result through this kit's own controller. A later success
    // and a later failure on that controller must add nothing, so the size stays 1.
    kit.firebaseStateController().onFirebaseCustomTokenSuccess("late");
    kit.firebaseStateController().onFirebaseCustomTokenFailure(INVALID_OAUTH_RESPONSE);
    assertEquals(1, results.got.size());
  }
}
