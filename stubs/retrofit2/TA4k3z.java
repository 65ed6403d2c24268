// Stand-in for the bundled copy of Retrofit under its obfuscated names (TA4k3z is Retrofit, aLvQGE its builder: client
// MoCLuCHt, converter factories SHV6Fs4o, base URL hEIhrqqe(url), build MoCLuCHt()), which no registry serves. Nothing
// calls out from here: MoCLuCHt(service) makes the service, whose calls fail with an IOException when executed.
package retrofit2;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class TA4k3z {
    public final String baseUrl;

    TA4k3z(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @SuppressWarnings("unchecked")
    public <T> T MoCLuCHt(Class<T> service) {
        // Every call's execute throws IOException and its other methods throw too; Retrofit's
        // calls send the request.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class},
                        (call, callMethod, callArgs) -> {
                            if (callMethod.getName().equals("execute")) {
                                throw new IOException("no network here: " + baseUrl + " " + method.getName());
                            }
                            throw new UnsupportedOperationException(callMethod.getName());
                        }));
    }

    public static final class aLvQGE {
        public Object MoCLuCHt;
        public final List<Object> SHV6Fs4o = new ArrayList<>();
        private String baseUrl;

        public void hEIhrqqe(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        /**
         * Builds without a base URL, where Retrofit's build throws IllegalStateException.
         */
        public TA4k3z MoCLuCHt() {
            return new TA4k3z(baseUrl);
        }
    }
}
