/*
 * Dagger members injector for RequestInterceptor: injecting an instance only calls its
 * RequestInterceptor() method, which takes no dependencies, so create() needs no providers.
 */
package com.dralerio.smartscale.app.api;

import dagger.MembersInjector;

public final class RequestInterceptor_MembersInjector implements MembersInjector<RequestInterceptor> {
  @Override
  public void injectMembers(RequestInterceptor instance) {
    injectRequestInterceptor(instance);
  }

  public static MembersInjector<RequestInterceptor> create() {
    return new RequestInterceptor_MembersInjector();
  }

  public static void injectRequestInterceptor(RequestInterceptor instance) {
    instance.RequestInterceptor();
  }
}
