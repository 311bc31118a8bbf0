// Stand-in for an activity result: j is the result code, k the data.
package d;

import android.content.Intent;

public class a_2 {
    public int j;
    public Intent k;
}
