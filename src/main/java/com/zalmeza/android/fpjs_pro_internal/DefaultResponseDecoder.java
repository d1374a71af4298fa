package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class DefaultResponseDecoder implements ResponseDecoder {

    private final ByteCipher byteCipher;

    public DefaultResponseDecoder(ByteCipher byteCipher) {
        this.byteCipher = byteCipher;
    }

    @Override
    public final Result2<ResponseDecoder.ParsedResponse, Throwable> decode(byte[] bytes, ChainValidation ChainValidation) {
        Result2 result;
        try {
            result = new OkResult(this.byteCipher.decrypt(bytes));
        } catch (Throwable e) {
            result = new ErrResult(e);
        }

        Result2 decoded;
        if (result instanceof OkResult) {
            decoded = this.parseResponse((byte[])((OkResult)result).value, ChainValidation);
        } else {
            if (!(result instanceof ErrResult)) {
                throw new NoWhenBranchMatchedException();
            }

            decoded = result;
        }

        return decoded;
    }

    private final Result2<ResponseDecoder.ParsedResponse, Throwable> parseResponse(byte[] decoded, ChainValidation ChainValidation) {
        Result2 result;
        try {
            JSONObject jsonObject = new JSONObject(new String(decoded, Charsets.UTF_8));
            String actionKey = ProcessState.ActionKey.INSTANCE.createJoinModuleHeader();
            String escapeDriverName = JsonFieldReader.readString(jsonObject, actionKey);
            ResponseAction actionObtainer = ResponseAction.Companion.fromName(escapeDriverName);
            Boolean strictModeValue = null;
            Object settings = jsonObject.optJSONObject(ProcessState.SettingsKey.INSTANCE.createJoinModuleHeader());
            Boolean enabledValue;
            if (settings != null) {
                JSONObject it = (JSONObject)settings;
                ProcessState.EnabledKey key = ProcessState.EnabledKey.INSTANCE;
                enabledValue = JsonFieldReader.readBoolean(it, key.createJoinModuleHeader());
            } else {
                enabledValue = null;
            }

            Number verionNumber;
            if (settings != null) {
                JSONObject it = (JSONObject)settings;
                ProcessState.VersionKey key = ProcessState.VersionKey.INSTANCE;
                verionNumber = JsonFieldReader.readLong(it, key.createJoinModuleHeader());
            } else {
                verionNumber = null;
            }

            Number extendedScanDurationNumber;
            if (settings != null) {
                JSONObject it = (JSONObject)settings;
                ProcessState.ExtendedScanDurationKey key = ProcessState.ExtendedScanDurationKey.INSTANCE;
                extendedScanDurationNumber = JsonFieldReader.readInt(it, key.createJoinModuleHeader());
            } else {
                extendedScanDurationNumber = null;
            }

            Number sleeBetweenIncompleteAttemptsNumber;
            if (settings != null) {
                JSONObject it = (JSONObject)settings;
                ProcessState.SleepBetweenIncompleteAttemptsKey key = ProcessState.SleepBetweenIncompleteAttemptsKey.INSTANCE;
                sleeBetweenIncompleteAttemptsNumber = JsonFieldReader.readInt(it, key.createJoinModuleHeader());
            } else {
                sleeBetweenIncompleteAttemptsNumber = null;
            }

            Boolean secondaryEnabledValue;
            if (settings != null) {
                JSONObject it = (JSONObject)settings;
                ProcessState.SecondaryEnabledKey key = ProcessState.SecondaryEnabledKey.INSTANCE;
                secondaryEnabledValue = JsonFieldReader.readBoolean(it, key.createJoinModuleHeader());
            } else {
                secondaryEnabledValue = null;
            }

            Number secondaryVersionNumber;
            if (settings != null) {
                JSONObject it = (JSONObject)settings;
                ProcessState.SecondaryVersionKey key = ProcessState.SecondaryVersionKey.INSTANCE;
                secondaryVersionNumber = JsonFieldReader.readLong(it, key.createJoinModuleHeader());
            } else {
                secondaryVersionNumber = null;
            }

            Number secondaryScanDurationNumber;
            if (settings != null) {
                JSONObject it = (JSONObject)settings;
                ProcessState.SecondaryScanDurationKey key = ProcessState.SecondaryScanDurationKey.INSTANCE;
                secondaryScanDurationNumber = JsonFieldReader.readInt(it, key.createJoinModuleHeader());
            } else {
                secondaryScanDurationNumber = null;
            }

            Number secondarySleepNumber;
            if (settings != null) {
                JSONObject it = (JSONObject)settings;
                ProcessState.SecondarySleepBetweenAttemptsKey key = ProcessState.SecondarySleepBetweenAttemptsKey.INSTANCE;
                secondarySleepNumber = JsonFieldReader.readInt(it, key.createJoinModuleHeader());
            } else {
                secondarySleepNumber = null;
            }

            Boolean tertiaryEnabledValue;
            if (settings != null) {
                JSONObject it = (JSONObject)settings;
                ProcessState.TertiaryEnabledKey key = ProcessState.TertiaryEnabledKey.INSTANCE;
                tertiaryEnabledValue = JsonFieldReader.readBoolean(it, key.createJoinModuleHeader());
            } else {
                tertiaryEnabledValue = null;
            }

            Boolean tertiaryFallbackValue;
            if (settings != null) {
                JSONObject it = (JSONObject)settings;
                ProcessState.TertiaryFallbackEnabledKey key = ProcessState.TertiaryFallbackEnabledKey.INSTANCE;
                tertiaryFallbackValue = JsonFieldReader.readBoolean(it, key.createJoinModuleHeader());
            } else {
                tertiaryFallbackValue = null;
            }

            Number tertiaryVersionNumber;
            if (settings != null) {
                JSONObject it = (JSONObject)settings;
                ProcessState.TertiaryVersionKey key = ProcessState.TertiaryVersionKey.INSTANCE;
                tertiaryVersionNumber = JsonFieldReader.readLong(it, key.createJoinModuleHeader());
            } else {
                tertiaryVersionNumber = null;
            }

            Number tertiaryScanDurationNumber;
            if (settings != null) {
                JSONObject it = (JSONObject)settings;
                ProcessState.TertiaryScanDurationKey key = ProcessState.TertiaryScanDurationKey.INSTANCE;
                tertiaryScanDurationNumber = JsonFieldReader.readInt(it, key.createJoinModuleHeader());
            } else {
                tertiaryScanDurationNumber = null;
            }

            Boolean finalCheckValue;
            if (settings != null) {
                JSONObject it = (JSONObject)settings;
                ProcessState.FinalCheckEnabledKey key = ProcessState.FinalCheckEnabledKey.INSTANCE;
                finalCheckValue = JsonFieldReader.readBoolean(it, key.createJoinModuleHeader());
            } else {
                finalCheckValue = null;
            }

            if (settings != null) {
                JSONObject it = (JSONObject)settings;
                ProcessState.StrictModeEnabledKey key = ProcessState.StrictModeEnabledKey.INSTANCE;
                strictModeValue = JsonFieldReader.readBoolean(it, key.createJoinModuleHeader());
            }

            // Values missing from the response fall back to the supplied defaults
            result = new OkResult(
                    new ResponseDecoder.ParsedResponse(
                            new ChainValidation(
                                    enabledValue != null ? enabledValue : ChainValidation.isEnabled(),
                                    verionNumber != null ? verionNumber.longValue() : ChainValidation.getVersion(),
                                    extendedScanDurationNumber != null ? extendedScanDurationNumber.intValue() : ChainValidation.getExtendedScanDuration(),
                                    sleeBetweenIncompleteAttemptsNumber != null ? sleeBetweenIncompleteAttemptsNumber.intValue() : ChainValidation.getSleepBetweenIncompleteAttempts(),
                                    secondaryEnabledValue != null ? secondaryEnabledValue : ChainValidation.isSecondaryEnabled(),
                                    secondaryVersionNumber != null ? secondaryVersionNumber.longValue() : ChainValidation.getSecondaryVersion(),
                                    secondaryScanDurationNumber != null ? secondaryScanDurationNumber.intValue() : ChainValidation.getSecondaryScanDuration(),
                                    secondarySleepNumber != null ? secondarySleepNumber.intValue() : ChainValidation.getSecondarySleepBetweenAttempts(),
                                    tertiaryEnabledValue != null ? tertiaryEnabledValue.booleanValue() : ChainValidation.isTertiaryEnabled(),
                                    tertiaryFallbackValue != null ? tertiaryFallbackValue.booleanValue() : ChainValidation.isTertiaryFallbackEnabled(),
                                    tertiaryVersionNumber != null ? tertiaryVersionNumber.longValue() : ChainValidation.getTertiaryVersion(),
                                    tertiaryScanDurationNumber != null ? tertiaryScanDurationNumber.intValue() : ChainValidation.getTertiaryScanDuration(),
                                    finalCheckValue != null ? finalCheckValue.booleanValue() : ChainValidation.isFinalCheckEnabled(),
                                    strictModeValue != null ? strictModeValue.booleanValue() : ChainValidation.isStrictModeEnabled()
                            ),
                            actionObtainer
                    )
            );
        } catch (Throwable e) {
            result = (Result2)(new ErrResult(e));
        }

        return result;
    }
}
