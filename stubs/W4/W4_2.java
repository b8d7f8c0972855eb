// Stand-in for the W4 core, the maker's Go library bound for Android: a UUID of both inputs.
package W4;

import java.util.UUID;

public abstract class W4_2 {
  public static String run(String param1, String param2) {
    return UUID.nameUUIDFromBytes((param1 + '\n' + param2).getBytes()).toString();
  }
}
