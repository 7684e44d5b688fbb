/*
 * Maps the server's numeric error codes to named values, both for Gson parsing and for lookup by
 * code.
 */
package ru.wz.android.network.spitter;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Gson reads a JSON value such as "13" as UnsupportedAppVersion through each constant's
 * SerializedName.
 */
public enum MobileResponseErrorCode {
    @SerializedName("0") Internal_Error(0),
    @SerializedName("1") Method_Unknown(1),
    @SerializedName("2") Authentification_Error(2),
    @SerializedName("3") Timestamp_Is_Outdate(3),
    @SerializedName("4") Access_Denied(4),
    @SerializedName("5") Account_Inactive(5),
    @SerializedName("6") Account_Blocked(6),
    @SerializedName("7") Account_Blocked_ByEmail(7),
    @SerializedName("13") UnsupportedAppVersion(13),
    @SerializedName("14") UnsupportedFeature(14);

    /**
     * Filled once by the static block from values(), so every constant can be found by its code.
     */
    private static HashMap<Integer, MobileResponseErrorCode>
            codeValueMap = new HashMap<>(14);

    static {
        MobileResponseErrorCode[] values = MobileResponseErrorCode.values();
        for (MobileResponseErrorCode pv : values) {
            codeValueMap.put(pv.code, pv);
        }
    }

    final int code;

    MobileResponseErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Unknown codes fall back to Internal_Error instead of null, for example 9 returns
     * Internal_Error.
     */
    public static MobileResponseErrorCode getInstanceFromCodeValue(int checkCode) {

        MobileResponseErrorCode result = codeValueMap.get(checkCode);

        if (result != null) {
            return result;
        } else {
            return MobileResponseErrorCode.Internal_Error;
        }
    }
}
