// Stand-in for play-services-ads-identifier's AdvertisingIdClient as its auto-disconnect watchdog
// (TimeoutWatchdog) sees it: told when the wait has run out, upon which it disconnects.
package app.watchdog;

public interface WatchdogOwner {
    void onTimeout();
}
