// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.ol1: a receiver of load events.
package yads;

public class ol1 {
    // The stand-in ignores the events.
    public void a(pl1 owner, ge1 info, tk1 data) { }
    public void b(pl1 owner, ge1 info, tk1 data) { }
    public void c(pl1 owner, ge1 info, tk1 data) { }
}
