// Stand-in for BidMachine SDK (io.bidmachine.BidMachine), which is not available here.
package io.bidmachine;

public class BidMachine {
}
