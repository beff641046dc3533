/*
 * Provides one shared instance whose string form is the text kotlin.Unit.
 */
package coroutines.state;

public final class UnitValue {
  public static final UnitValue INSTANCE = new UnitValue();

  @Override
  public final String toString() {
    return "kotlin.Unit";
  }
}
