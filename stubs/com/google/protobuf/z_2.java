// Stand-in for protobuf's repeated field list (protobuf is not on the build): the messages of a response.
package com.google.protobuf;

import java.util.ArrayList;

public final class z_2 extends ArrayList {
}
