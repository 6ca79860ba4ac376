/*
 * Immutable key that pairs an annotation class with a value class, with value-based equals and
 * hashCode so it can serve as a map key. of() pairs a type with MarkerAnnotation, and toString
 * treats that pairing as unannotated, printing only the class name.
 */
package unnamed;

public final class ClassPair {
    public final Class annotationClass;
    public final Class valueClass;

    public ClassPair(Class annotationType, Class type) {
        this.annotationClass = annotationType;
        this.valueClass = type;
    }

    public static ClassPair of(Class type) {
        return new ClassPair(MarkerAnnotation.class, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so an instance of any subclass never equals a ClassPair.
        if (obj == null || ClassPair.class != obj.getClass()) {
            return false;
        }
        ClassPair methodClassKey = (ClassPair) obj;
        return this.valueClass.equals(methodClassKey.valueClass) && this.annotationClass.equals(methodClassKey.annotationClass);
    }

    @Override
    public final int hashCode() {
        // The value class hash is weighted by 31, so swapping the two classes usually changes the
        // result.
        return this.annotationClass.hashCode() + (this.valueClass.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Class type = this.valueClass;
        if (this.annotationClass == MarkerAnnotation.class) {
            return type.getName();
        }
        return "@" + this.annotationClass.getName() + " " + type.getName();
    }
}
