/*
 * Maps a MediaDrm error code to one of the player's DRM error codes. Provisioning, license and
 * key-policy failures fall into groups, and two content errors get their own code. Anything
 * unrecognised, or anything on a platform too old to name the codes, becomes DRM_SYSTEM_ERROR. The
 * class holds only constants and one static method, so it cannot be instantiated.
 */
package com.weldeza.ads;

import android.media.MediaDrm;
import android.os.Build;

/**
 * Turns the error code a MediaDrm failure carries into the player's DRM error code.
 */
public final class DrmErrorCodes {
    public static final int DRM_UNSPECIFIED = 6000;
    public static final int DRM_PROVISIONING_FAILED = 6002;
    public static final int DRM_CONTENT_ERROR = 6003;
    public static final int DRM_LICENSE_ACQUISITION_FAILED = 6004;
    public static final int DRM_DISALLOWED_OPERATION = 6005;
    public static final int DRM_SYSTEM_ERROR = 6006;
    public static final int DRM_DEVICE_REVOKED = 6007;
    public static final int DRM_LICENSE_EXPIRED = 6008;

    private DrmErrorCodes() {
    }

    /** The DRM error code for a MediaDrm error code; codes the platform does not name give DRM_SYSTEM_ERROR. */
    public static int forMediaDrmError(int mediaDrmErrorCode) {
        // MediaDrm.ErrorCodes first appears in API 31 (S), so older devices skip the switch. For
        // example, ERROR_KEY_EXPIRED gives 6006 on API 30 but 6005 on API 31.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return DRM_SYSTEM_ERROR;
        }
        // The cases fall through in groups, so every code in a group returns the same value.
        switch (mediaDrmErrorCode) {
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CERTIFICATE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CONFIG:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_PARSE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_RETRY:
                return DRM_PROVISIONING_FAILED;
            case MediaDrm.ErrorCodes.ERROR_LICENSE_PARSE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RELEASE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RESTORE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_STATE:
            // A malformed certificate counts as a failed license acquisition, not as a
            // provisioning failure.
            case MediaDrm.ErrorCodes.ERROR_CERTIFICATE_MALFORMED:
                return DRM_LICENSE_ACQUISITION_FAILED;
            case MediaDrm.ErrorCodes.ERROR_LICENSE_POLICY:
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION:
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_SECURITY:
            // Expired or unloaded keys are treated as a disallowed operation, with the license
            // policy and protection faults, not as DRM_LICENSE_EXPIRED.
            case MediaDrm.ErrorCodes.ERROR_KEY_EXPIRED:
            case MediaDrm.ErrorCodes.ERROR_KEY_NOT_LOADED:
                return DRM_DISALLOWED_OPERATION;
            case MediaDrm.ErrorCodes.ERROR_INIT_DATA:
            case MediaDrm.ErrorCodes.ERROR_FRAME_TOO_LARGE:
                return DRM_CONTENT_ERROR;
            // Also covers new codes that later platform versions add.
            default:
                return DRM_SYSTEM_ERROR;
        }
    }
}
