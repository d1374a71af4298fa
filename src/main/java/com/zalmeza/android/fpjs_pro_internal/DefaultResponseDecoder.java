/*
 * Turns an encrypted response body into a ParsedResponse: decode first decrypts the bytes with the
 * injected ByteCipher, then parseResponse reads them as UTF-8 JSON, taking an action name from the
 * top level and fourteen optional settings from a nested settings object. Failures in decryption
 * or parsing come back as an ErrResult instead of being thrown, so callers only branch on the
 * Result2 type. Any setting the response leaves out is copied from the ChainValidation passed in,
 * so a successful result is a complete configuration.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class DefaultResponseDecoder implements ResponseDecoder {

    /**
     * Decrypts each raw response before any JSON is read; it is the decoder's only dependency.
     */
    private final ByteCipher byteCipher;

    public DefaultResponseDecoder(ByteCipher byteCipher) {
        this.byteCipher = byteCipher;
    }

    /**
     * Decryption must run first because the JSON only exists afterwards. A decryption error skips
     * parsing and is returned as is, so defaults are only used by parseResponse.
     */
    @Override
    public final Result2<ResponseDecoder.ParsedResponse, Throwable> decode(byte[] bytes, ChainValidation defaults) {
        Result2 result;
        // Catching Throwable, not just checked exceptions, keeps a bad payload from escaping
        // decode as an exception.
        try {
            result = new OkResult(this.byteCipher.decrypt(bytes));
        } catch (Throwable e) {
            result = new ErrResult(e);
        }

        Result2 decoded;
        if (result instanceof OkResult) {
            decoded = this.parseResponse((byte[])((OkResult)result).value, defaults);
        } else {
            // Only OkResult and ErrResult are handled; any other Result2 subclass ends here with
            // an exception this method does not catch.
            if (!(result instanceof ErrResult)) {
                throw new NoWhenBranchMatchedException();
            }

            decoded = result;
        }

        return decoded;
    }

    /**
     * Builds the configuration from decrypted bytes, using defaults for each value the JSON lacks.
     * defaults is only read for missing values, so a null defaults fails only when something is
     * missing, and that failure is caught below.
     */
    private final Result2<ResponseDecoder.ParsedResponse, Throwable> parseResponse(byte[] decoded, ChainValidation defaults) {
        Result2 result;
        try {
            // Text that is not a JSON object makes this constructor throw, which the catch below
            // turns into an ErrResult.
            JSONObject jsonObject = new JSONObject(new String(decoded, Charsets.UTF_8));
            // The action name is read from the top level, outside settings, so it is resolved
            // whether or not a settings object exists.
            String actionKey = ProcessState.ActionKey.INSTANCE.createJoinModuleHeader();
            String actionName = JsonFieldReader.readString(jsonObject, actionKey);
            ResponseAction action = ResponseAction.Companion.fromName(actionName);
            Boolean strictModeValue = null;
            // optJSONObject gives null when the key is missing or its value is not an object;
            // every block below then leaves its value null and the default is used.
            JSONObject settings = jsonObject.optJSONObject(ProcessState.SettingsKey.INSTANCE.createJoinModuleHeader());
            Boolean enabledValue;
            // For example, settings holding only the enabled key set to false give enabled false
            // and every other field from defaults; a response without settings copies defaults
            // entirely while still carrying the parsed action.
            if (settings != null) {
                JSONObject it = settings;
                ProcessState.EnabledKey key = ProcessState.EnabledKey.INSTANCE;
                enabledValue = JsonFieldReader.readBoolean(it, key.createJoinModuleHeader());
            } else {
                enabledValue = null;
            }

            // Numeric fields are held as Number and narrowed later, so version fields become long
            // through longValue and duration and sleep fields become int through intValue.
            Number versionNumber;
            if (settings != null) {
                JSONObject it = settings;
                ProcessState.VersionKey key = ProcessState.VersionKey.INSTANCE;
                versionNumber = JsonFieldReader.readLong(it, key.createJoinModuleHeader());
            } else {
                versionNumber = null;
            }

            Number extendedScanDurationNumber;
            if (settings != null) {
                JSONObject it = settings;
                ProcessState.ExtendedScanDurationKey key = ProcessState.ExtendedScanDurationKey.INSTANCE;
                extendedScanDurationNumber = JsonFieldReader.readInt(it, key.createJoinModuleHeader());
            } else {
                extendedScanDurationNumber = null;
            }

            Number sleepBetweenIncompleteAttemptsNumber;
            if (settings != null) {
                JSONObject it = settings;
                ProcessState.SleepBetweenIncompleteAttemptsKey key = ProcessState.SleepBetweenIncompleteAttemptsKey.INSTANCE;
                sleepBetweenIncompleteAttemptsNumber = JsonFieldReader.readInt(it, key.createJoinModuleHeader());
            } else {
                sleepBetweenIncompleteAttemptsNumber = null;
            }

            Boolean secondaryEnabledValue;
            if (settings != null) {
                JSONObject it = settings;
                ProcessState.SecondaryEnabledKey key = ProcessState.SecondaryEnabledKey.INSTANCE;
                secondaryEnabledValue = JsonFieldReader.readBoolean(it, key.createJoinModuleHeader());
            } else {
                secondaryEnabledValue = null;
            }

            Number secondaryVersionNumber;
            if (settings != null) {
                JSONObject it = settings;
                ProcessState.SecondaryVersionKey key = ProcessState.SecondaryVersionKey.INSTANCE;
                secondaryVersionNumber = JsonFieldReader.readLong(it, key.createJoinModuleHeader());
            } else {
                secondaryVersionNumber = null;
            }

            Number secondaryScanDurationNumber;
            if (settings != null) {
                JSONObject it = settings;
                ProcessState.SecondaryScanDurationKey key = ProcessState.SecondaryScanDurationKey.INSTANCE;
                secondaryScanDurationNumber = JsonFieldReader.readInt(it, key.createJoinModuleHeader());
            } else {
                secondaryScanDurationNumber = null;
            }

            Number secondarySleepNumber;
            if (settings != null) {
                JSONObject it = settings;
                ProcessState.SecondarySleepBetweenAttemptsKey key = ProcessState.SecondarySleepBetweenAttemptsKey.INSTANCE;
                secondarySleepNumber = JsonFieldReader.readInt(it, key.createJoinModuleHeader());
            } else {
                secondarySleepNumber = null;
            }

            Boolean tertiaryEnabledValue;
            if (settings != null) {
                JSONObject it = settings;
                ProcessState.TertiaryEnabledKey key = ProcessState.TertiaryEnabledKey.INSTANCE;
                tertiaryEnabledValue = JsonFieldReader.readBoolean(it, key.createJoinModuleHeader());
            } else {
                tertiaryEnabledValue = null;
            }

            Boolean tertiaryFallbackValue;
            if (settings != null) {
                JSONObject it = settings;
                ProcessState.TertiaryFallbackEnabledKey key = ProcessState.TertiaryFallbackEnabledKey.INSTANCE;
                tertiaryFallbackValue = JsonFieldReader.readBoolean(it, key.createJoinModuleHeader());
            } else {
                tertiaryFallbackValue = null;
            }

            Number tertiaryVersionNumber;
            if (settings != null) {
                JSONObject it = settings;
                ProcessState.TertiaryVersionKey key = ProcessState.TertiaryVersionKey.INSTANCE;
                tertiaryVersionNumber = JsonFieldReader.readLong(it, key.createJoinModuleHeader());
            } else {
                tertiaryVersionNumber = null;
            }

            Number tertiaryScanDurationNumber;
            if (settings != null) {
                JSONObject it = settings;
                ProcessState.TertiaryScanDurationKey key = ProcessState.TertiaryScanDurationKey.INSTANCE;
                tertiaryScanDurationNumber = JsonFieldReader.readInt(it, key.createJoinModuleHeader());
            } else {
                tertiaryScanDurationNumber = null;
            }

            Boolean finalCheckValue;
            if (settings != null) {
                JSONObject it = settings;
                ProcessState.FinalCheckEnabledKey key = ProcessState.FinalCheckEnabledKey.INSTANCE;
                finalCheckValue = JsonFieldReader.readBoolean(it, key.createJoinModuleHeader());
            } else {
                finalCheckValue = null;
            }

            // strictModeValue was set to null up front, so skipping this block when settings are
            // absent matches the else branches used for the other fields.
            if (settings != null) {
                JSONObject it = settings;
                ProcessState.StrictModeEnabledKey key = ProcessState.StrictModeEnabledKey.INSTANCE;
                strictModeValue = JsonFieldReader.readBoolean(it, key.createJoinModuleHeader());
            }

            // Values missing from the response fall back to the supplied defaults
            result = new OkResult(
                    new ResponseDecoder.ParsedResponse(
                            new ChainValidation(
                                    enabledValue != null ? enabledValue : defaults.isEnabled(),
                                    versionNumber != null ? versionNumber.longValue() : defaults.getVersion(),
                                    extendedScanDurationNumber != null ? extendedScanDurationNumber.intValue() : defaults.getExtendedScanDuration(),
                                    sleepBetweenIncompleteAttemptsNumber != null ? sleepBetweenIncompleteAttemptsNumber.intValue() : defaults.getSleepBetweenIncompleteAttempts(),
                                    secondaryEnabledValue != null ? secondaryEnabledValue : defaults.isSecondaryEnabled(),
                                    secondaryVersionNumber != null ? secondaryVersionNumber.longValue() : defaults.getSecondaryVersion(),
                                    secondaryScanDurationNumber != null ? secondaryScanDurationNumber.intValue() : defaults.getSecondaryScanDuration(),
                                    secondarySleepNumber != null ? secondarySleepNumber.intValue() : defaults.getSecondarySleepBetweenAttempts(),
                                    tertiaryEnabledValue != null ? tertiaryEnabledValue.booleanValue() : defaults.isTertiaryEnabled(),
                                    tertiaryFallbackValue != null ? tertiaryFallbackValue.booleanValue() : defaults.isTertiaryFallbackEnabled(),
                                    tertiaryVersionNumber != null ? tertiaryVersionNumber.longValue() : defaults.getTertiaryVersion(),
                                    tertiaryScanDurationNumber != null ? tertiaryScanDurationNumber.intValue() : defaults.getTertiaryScanDuration(),
                                    finalCheckValue != null ? finalCheckValue.booleanValue() : defaults.isFinalCheckEnabled(),
                                    strictModeValue != null ? strictModeValue.booleanValue() : defaults.isStrictModeEnabled()
                            ),
                            action
                    )
            );
        } catch (Throwable e) {
            // Catching Throwable covers JSON errors, failures in JsonFieldReader or the action
            // lookup, and a null defaults, so every failure in the try block is reported through
            // the result.
            result = new ErrResult(e);
        }

        return result;
    }
}
