// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.pl1: the owner handed to ol1's calls.
package yads;

public class pl1 {
}
