/*
 * Four shared header-value providers. Each instance's code picks one HeaderUtils$1 getter, and
 * get() is evaluated fresh on every call.
 */
package walk.walksaturn.core.utils.request;

public final class HeaderKey implements HeaderUtils.ValueProvider {
    public static final HeaderKey APP = new HeaderKey(0);
    public static final HeaderKey DEVICE = new HeaderKey(1);
    public static final HeaderKey SESSION = new HeaderKey(2);
    public static final HeaderKey SYSTEM = new HeaderKey(3);

    public final int code;

    public HeaderKey(int value) {
        this.code = value;
    }

    @Override
    public final String get() {
        switch (code) {
            case 0:
                return HeaderUtils$1.getConstantSuffix();
            case 1:
                return HeaderUtils$1.hasFeatureFlag();
            case 2:
                return HeaderUtils$1.getApiLevel();
            // Any code other than 0–2, including SYSTEM's 3, falls through to this getter.
            default:
                return HeaderUtils$1.getConfigValue();
        }
    }
}
