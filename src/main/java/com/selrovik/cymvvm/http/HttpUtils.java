/*
 * Holder for ParamNames, a field annotation kept at run time.
 */
package com.selrovik.cymvvm.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class HttpUtils {

    /**
     * The request parameter name of a field.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ParamNames {
        /**
         * RUNTIME retention lets this value be read by reflection.
         */
        String value();
    }
}
