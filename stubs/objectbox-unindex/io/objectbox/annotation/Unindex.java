// Stand-in: io.objectbox.annotation.Unindex is in no served ObjectBox version; HousingComplexesEntity
// marks two fields with it. A plain marker that ObjectBox ignores (the fields are stored unindexed).
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface Unindex {
}
