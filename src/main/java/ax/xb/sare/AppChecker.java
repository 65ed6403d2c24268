/*
 * Reports whether particular apps are installed on the device. Each is*Installed method builds a
 * package name from a byte array XORed with a repeating two-byte key, then passes it to
 * isAppInstalled, which asks the PackageManager for that package and treats any failure as absent.
 * The checkers map lets callers look up an install check by number. Key 0 points at this class's
 * own isFourthAppInstalled, and the other keys point at checks from InstallCheckers and
 * ExtraInstallCheckers.
 */
package ax.xb.sare;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.walk.core.util.ExtraInstallCheckers;
import com.sdk.walk.core.util.InstallCheckers;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class AppChecker {

    /**
     * Holds one check for each key from 0 to 4, filled by an instance initializer on an anonymous
     * HashMap subclass. The map is public, static and mutable, so any caller can replace or add
     * entries. Its iteration order comes from hashing, not from the order of the put calls.
     */
    public static Map<Integer, InstallCheck> checkers = new HashMap<Integer, InstallCheck>() {
        {
            put(2, InstallCheckers.FIRST);
            put(4, ExtraInstallCheckers.FIRST);
            // A method reference fits InstallCheck because isFourthAppInstalled takes a Context
            // and returns a boolean.
            put(0, AppChecker::isFourthAppInstalled);
            put(3, InstallCheckers.SECOND);
            put(1, ExtraInstallCheckers.SECOND);
        }
    };

    /**
     * Returns false without touching the PackageManager when ctx is null or packageName is null or
     * empty.
     */
    public static boolean isAppInstalled(Context ctx, String packageName) {
        if (ctx != null && !TextUtils.isEmpty(packageName)) {
            try {
                // Flags 0 asks for no extra package data; only success matters. An absent package
                // makes getPackageInfo throw NameNotFoundException, which is caught below.
                ctx.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (Exception e) {
                // XOR-decode the log tag in place
                byte[] bArr = new byte[]{};
                byte[] key = new byte[]{72, 111};
                for (int i = 0, k = 0; i < 9; i++, k++) {
                    if (k >= 2) {
                        k = 0;
                    }
                    bArr[i] ^= key[k];
                }
                LogImp.logDebug(new String(bArr, StandardCharsets.UTF_8), e.getLocalizedMessage(), false);
            }
        }
        // Reached for null or empty input and after any exception from the lookup.
        return false;
    }

    public static boolean isEitherAppInstalled(Context context) {
        Map<Integer, InstallCheck> checkers = AppChecker.checkers;
        byte[] firstName = new byte[]{};
        byte[] firstKey = new byte[]{-99, -30};
        for (int i = 0, k = 0; i < 22; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            firstName[i] ^= firstKey[k];
        }
        // Short-circuits: the second package is looked up only when the first is not found, so the
        // result is true if either one is installed.
        if (isAppInstalled(context, new String(firstName, StandardCharsets.UTF_8))) {
            return true;
        }
        byte[] secondName = new byte[]{};
        byte[] secondKey = new byte[]{119, -80};
        for (int i = 0, k = 0; i < 26; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            secondName[i] ^= secondKey[k];
        }
        return isAppInstalled(context, new String(secondName, StandardCharsets.UTF_8));
    }

    public static boolean isFirstAppInstalled(Context context) {
        Map<Integer, InstallCheck> checkers = AppChecker.checkers;
        byte[] bArr = new byte[]{};
        byte[] key = new byte[]{47, -100};
        for (int i = 0, k = 0; i < 19; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            bArr[i] ^= key[k];
        }
        return isAppInstalled(context, new String(bArr, StandardCharsets.UTF_8));
    }

    public static boolean isSecondAppInstalled(Context context) {
        Map<Integer, InstallCheck> checkers = AppChecker.checkers;
        byte[] bArr = new byte[]{};
        byte[] key = new byte[]{-12, 43};
        for (int i = 0, k = 0; i < 19; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            bArr[i] ^= key[k];
        }
        return isAppInstalled(context, new String(bArr, StandardCharsets.UTF_8));
    }

    public static boolean isThirdAppInstalled(Context context) {
        Map<Integer, InstallCheck> checkers = AppChecker.checkers;
        byte[] bArr = new byte[]{};
        byte[] key = new byte[]{-99, -65};
        for (int i = 0, k = 0; i < 21; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            bArr[i] ^= key[k];
        }
        return isAppInstalled(context, new String(bArr, StandardCharsets.UTF_8));
    }

    public static boolean isFourthAppInstalled(Context context) {
        Map<Integer, InstallCheck> checkers = AppChecker.checkers;
        byte[] bArr = new byte[]{};
        byte[] key = new byte[]{125, 43};
        for (int i = 0, k = 0; i < 12; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            bArr[i] ^= key[k];
        }
        return isAppInstalled(context, new String(bArr, StandardCharsets.UTF_8));
    }

    /**
     * This is the value type of the checkers map, so the InstallCheckers constants and method
     * references of this shape can share one map.
     */
    public interface InstallCheck {
        boolean check(Context context);
    }
}
