// Stand-in for the ads SDK's logger: logging.AdLog under another name.
package ads;

public class AdLogger extends logging.AdLog {
}
