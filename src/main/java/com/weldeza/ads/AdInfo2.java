package com.weldeza.ads;

import androidx.annotation.Nullable;

public class AdInfo2 {
 public String name;
public  String title;
 public String url;
 public  int  width;
 public  int height;

    public String description;
   public   int adType;
    public String tag;
   public String slotId;
public     int position;
 public   int index;
     public int videoDuration;
      public int orientation;
  public   boolean muted;
   public  Object extra;
  public   Object cache;
    // Fields of the ad position that its readers (RequestBuilder, ResourceStore) read as the server sends them
    public String category;
    public int sourceType;
    public Object ext;
    public String key;
    // The ad's id as the list answer names it (ResponseParser.parseItems)
    public String id;
    // The ad's id, its load status and its loaded content, as a loading task reports them (ReportManager copies them over)
    public int adId;
    public int status;
    public String content;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> aClass = obj.getClass();
        Class<?> aClass2 = AdInfo2.class;
        if (aClass2 != aClass) {
            return false;
        }
        if (((AdInfo2) obj).index != this.index) {
            return false;
        }
        return true;
    }
}
