// Stand-in for the Teamcenter RAC kernel, written from the ESMBase RAC binding's own calls; not the real product.
package com.teamcenter.soa.internal.client.parse;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The wire names of an operation's parameters. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface InputParam
{
    String[] names();
}
