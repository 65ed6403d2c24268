package app.bridge;

public class AppConfig {

    public static AppConfig instance;


    /**
     * A non-static inner class, so each ConfigParams needs an enclosing AppConfig instance.
     */
    public class ConfigParams {

        public String key;
        public String value;
        public String description;
        public int code;

    }

}
