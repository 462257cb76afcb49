// Stand-in for Ogury Presage SDK (io.presage.Presage), which is not available here.
package io.presage;

public class Presage {
}
