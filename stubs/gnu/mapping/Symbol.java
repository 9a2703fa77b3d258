// Stand-in for Kawa's gnu.mapping.Symbol.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public final class Symbol
{
  private static final ConcurrentHashMap<String, Symbol> table = new ConcurrentHashMap<>();

  public static Symbol valueOf(String name)
  {
    // Symbols here keep no name, unlike Kawa's.
    return table.computeIfAbsent(name, key -> new Symbol());
  }
}
