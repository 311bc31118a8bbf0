// Stand-in for a fragment: a plain fragment ignores activity results.
package Z;

import android.content.Intent;

public class p_2 {
    public void q(int requestCode, int resultCode, Intent data) {
    }
}
