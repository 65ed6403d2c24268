package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.app.walk.ads.core.AdTarget;
import com.weldeza.ads.RequestConfig;
import com.weldeza.ads.SdkInitializer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 广告类型映射与广告请求构建
 */
public class CacheLookup {

    /**
     * 回调接口
     */
    public interface ResultCallback {
        void onResult(AdTarget info, String message);
    }

    /**
     * 回调监听器的弱引用，可为空
     */
    public WeakReference<MessageRouter.RouterCallback> listenerRef = new WeakReference<>(null);

    /**
     * 类型映射关系，用于处理广告类型的代码转换。
     */
    public Map<Integer, Integer> typeMap = new HashMap<Integer, Integer>() {
        {
            // This swaps 3 with 4 and 8 with 9, and every other type maps to itself. For example,
            // type 8 becomes code 9.
            put(1, 1);
            put(2, 2);
            put(3, 4);
            put(4, 3);
            put(5, 5);
            put(6, 6);
            put(7, 7);
            put(8, 9);
            put(9, 8);
        }
    };

    /**
     * 空实现。
     *
     * @param s       广告信息
     * @param message 消息内容
     * @param cb      回调接口
     */
    public void load(AdTarget s, String message, MessageRouter.RouterCallback cb) {
    }

    /**
     * 映射广告类型为内部定义值。
     *
     * @param s 广告信息
     * @return 映射后的广告类型，未知为-1
     */
    public int mapAdType(AdTarget s) {
        // Channel and style together select a type from 1 to 9: channel 10 only with style 1,
        // channel 11 with styles 2 and 3, channel 12 with styles 1 to 6. Any other pair gives -1.
        return switch (s.channel) {
            case 10 -> (s.style == 1) ? 4 : -1;
            case 11 -> switch (s.style) {
                case 2 -> 8;
                case 3 -> 9;
                default -> -1;
            };
            case 12 -> switch (s.style) {
                case 1 -> 1;
                case 2 -> 2;
                case 3 -> 3;
                case 4 -> 5;
                case 5 -> 6;
                case 6 -> 7;
                default -> -1;
            };
            default -> -1;
        };
    }

    /**
     * 将输入的广告类型映射为具体的业务代码。
     *
     * @param s 广告信息
     * @return 映射后的代码值，若无则为0
     */
    public int resolveCode(AdTarget s) {
        int type = mapAdType(s);
        // -1 is not a key, so an unknown pair resolves to 0, for which buildRequest returns null.
        // For example, channel 11 with style 2 gives type 8 and code 9.
        return !typeMap.containsKey(type) ? 0 : typeMap.get(type);
    }

    /**
     * 构建广告请求对象，根据类型生成对应的广告请求参数。
     *
     * @param code    广告类型
     * @param request 广告信息
     * @param param   附加参数
     * @return 构建后的广告请求对象，若构建失败则返回null
     */
    public RequestConfig buildRequest(int code, AdTarget request, String param) {
        // Every case needs a non-empty unit id (the app id SdkInitializer stored for the code), else
        // it returns null. Only codes 1, 3, 5, 6 and 7 copy the placement, param goes into extra,
        // and only 3 sets the identifier (the stored token), and then only when it is not empty.
        RequestConfig.Builder builder = new RequestConfig.Builder();
        builder.requestType = code;
        switch (code) {
            case 1: {
                String unitId = unitIdOf(1);
                if (TextUtils.isEmpty(unitId)) return null;
                builder.appId = unitId;
                builder.slotId = request.placement;
                builder.extra = param;
                return builder.build();
            }
            case 2: {
                String unitId = unitIdOf(2);
                if (TextUtils.isEmpty(unitId)) return null;
                builder.appId = unitId;
                builder.extra = param;
                return builder.build();
            }
            case 3: {
                String unitId = unitIdOf(3);
                if (TextUtils.isEmpty(unitId)) return null;
                builder.appId = unitId;
                builder.slotId = request.placement;
                builder.extra = param;
                if (!TextUtils.isEmpty(identifierOf(3)))
                    builder.token = identifierOf(3);
                return builder.build();
            }
            case 4: {
                String unitId = unitIdOf(4);
                if (TextUtils.isEmpty(unitId)) return null;
                builder.extra = param;
                builder.appId = unitId;
                return builder.build();
            }
            case 5: {
                String unitId = unitIdOf(5);
                if (TextUtils.isEmpty(unitId)) return null;
                builder.appId = unitId;
                builder.slotId = request.placement;
                builder.extra = param;
                return builder.build();
            }
            case 6: {
                String unitId = unitIdOf(6);
                if (TextUtils.isEmpty(unitId)) return null;
                builder.appId = unitId;
                builder.slotId = request.placement;
                builder.extra = param;
                return builder.build();
            }
            case 7: {
                String unitId = unitIdOf(7);
                if (TextUtils.isEmpty(unitId)) return null;
                builder.appId = unitId;
                builder.slotId = request.placement;
                builder.extra = param;
                return builder.build();
            }
            case 8: {
                String unitId = unitIdOf(8);
                if (TextUtils.isEmpty(unitId)) return null;
                builder.appId = unitId;
                builder.extra = param;
                return builder.build();
            }
            case 9: {
                String unitId = unitIdOf(9);
                if (TextUtils.isEmpty(unitId)) return null;
                builder.appId = unitId;
                builder.extra = param;
                return builder.build();
            }
            default: {
                return null;
            }
        }
    }

    /**
     * 将广告类型映射为槽位编号。
     *
     * @param s 广告信息
     * @return 对应的槽位编号，未知类型返回-1
     */
    public int toSlot(AdTarget s) {
        // Slots follow the type from mapAdType, not the resolved code. Channel 10 with style 1
        // gives type 4 and slot 0. Slots 1 and 2 are never returned.
        return switch (mapAdType(s)) {
            case 1 -> 4;
            case 2 -> 3;
            case 3 -> 5;
            case 4 -> 0;
            case 5 -> 6;
            case 6 -> 7;
            case 7 -> 8;
            case 8 -> 9;
            case 9 -> 10;
            default -> -1;
        };
    }

    /** The app id that the remote ad config stored for the SDK type code (SdkInitializer), or null. */
    private static String unitIdOf(int code) {
        RequestConfig stored = SdkInitializer.sdkConfigs.get(code);
        return stored == null ? null : stored.appId;
    }

    /** The token that the remote ad config stored for the SDK type code, or null. */
    private static String identifierOf(int code) {
        RequestConfig stored = SdkInitializer.sdkConfigs.get(code);
        return stored == null ? null : stored.token;
    }

    /** Whether the target's network has an ad for its placement now (TaskDispatcher asks each loader). */
    public boolean isReady(AdTarget s) {
        return false;
    }

    /** Whether the target's network SDK is started (TaskDispatcher asks each loader). */
    public boolean canHandle(AdTarget s) {
        return false;
    }

    /**
     * 始终返回 false。
     *
     * @param s 广告信息
     * @return false
     */
    public boolean isBlocked(AdTarget s) {
        return false;
    }

    /**
     * 始终返回 false。
     *
     * @param s 广告信息
     * @return false
     */
    public boolean isEnabled(AdTarget s) {
        return false;
    }

    /**
     * 空实现。
     *
     * @param context 上下文对象
     * @param s       广告信息
     * @param message 消息内容
     * @return 始终为0
     */
    public int prepare(Context context, AdTarget s, String message) {
        return 0;
    }
}
