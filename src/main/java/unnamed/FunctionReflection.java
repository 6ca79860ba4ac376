/*
 * Interface extending l82 with reflective calls, either positional or by a map of arguments, plus
 * queries for parameters, return type, type parameters, visibility and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface FunctionReflection extends l82 {
    Object call(Object... args);

    Object callBy(Map arguments);

    List getParameters();

    v82 getReturnType();

    List getTypeParameters();

    w82 getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
