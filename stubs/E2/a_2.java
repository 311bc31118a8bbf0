// Stand-in for the animation cache's directory provider.
package E2;

import java.io.File;

public interface a_2 {
    File a();
}
