/*
 * Three shared value providers whose code picks a HeaderUtils$1 getter on each get() call.
 */
package walk.walksaturn.core.utils.request;

public final class UserHeaderKey implements HeaderUtils.ValueProvider {
    public static final UserHeaderKey ANDROID = new UserHeaderKey(0);
    public static final UserHeaderKey IOS = new UserHeaderKey(1);
    public static final UserHeaderKey WEB = new UserHeaderKey(2);

    public final int code;

    public UserHeaderKey(int value) {
        this.code = value;
    }

    @Override
    public final String get() {
        switch (code) {
            case 0:
                return HeaderUtils$1.getNetworkState();
            case 1:
                return HeaderUtils$1.getAndroidValue();
            // Code 2 (WEB) and any other unlisted code reach this branch.
            default:
                return HeaderUtils$1.getConstantName();
        }
    }
}
