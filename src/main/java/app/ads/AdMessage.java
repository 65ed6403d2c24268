package app.ads;

/**
 * 消息数据类。
 */
public class AdMessage {

    /** 从 Data 复制的值 */
    public int version;

    /**
     * 构造方法，通过 Data 对象初始化 AdMessage。
     *
     * @param data 数据对象
     */
    public AdMessage(Data data) {
        // Only version is copied; the url in Data is not kept.
        this.version = data.version;
    }

    /**
     * 内部数据结构，用于外部构造 AdMessage。
     */
    public static class Data {
        public String url;

        public int version;
    }
}
