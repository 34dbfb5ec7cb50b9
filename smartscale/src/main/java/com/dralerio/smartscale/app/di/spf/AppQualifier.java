/*
 * Qualifier annotation for telling apart injected bindings that share one type.
 */
package com.dralerio.smartscale.app.di.spf;

import javax.inject.Qualifier;

@Qualifier
public @interface AppQualifier {
}
