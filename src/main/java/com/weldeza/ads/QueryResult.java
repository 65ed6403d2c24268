/*
 * Holds a query result in one of two shapes: a page of PageItem entries with its filter, pager and
 * token, or a count with a list of string items. A nested Builder carries mutable versions of the
 * page fields, starting from an empty entry list, an empty token and null filter and pager.
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QueryResult {
  public static final class Builder {
    public List<PageItem> entries;
    public ConfigHolder pager;
    public TimeSpan2 filter;
    public String token;

    public Builder() {
      filter = null;
      entries = new ArrayList<>();
      pager = null;
      token = "";
    }
  }

  public static final int DEFAULT_OFFSET = 0;

  static {
    Collections.unmodifiableList(new ArrayList<>());
  }

  public final List<PageItem> entries;
  public final ConfigHolder pager;
  public final TimeSpan2 filter;
  public final String token;
  /** An event query's result (Database2.queryEvents): the id of the last event line it holds (0 for none), and the lines. */
  public long count;
  public List<String> items;

  /**
   * Event-query form: delegates to the page constructor so the final page fields become null,
   * null, null and an empty token, then fills count and items.
   */
  public QueryResult(long count, List<String> items) {
    this(null, null, null, "");
    this.count = count;
    this.items = items;
  }

  /** Builds a QueryResult. */
  public QueryResult(TimeSpan2 filter, List<PageItem> entries, ConfigHolder pager, String token) {
    this.filter = filter;
    this.entries = entries;
    this.pager = pager;
    this.token = token;
  }

}
