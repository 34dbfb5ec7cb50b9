package com.dralerio.smartscale;

/**
 * Ids of the bindable variables of this app's layouts, matching the names in
 * DataBinderMapperImpl's BR lookup. 0 stands for "all properties".
 */
public class BR {
  public static final int _all = 0;

  public static final int botMessage = 1;

  public static final int homeViewModel = 2;

  public static final int profileViewModel = 3;

  public static final int userMessage = 4;
}
