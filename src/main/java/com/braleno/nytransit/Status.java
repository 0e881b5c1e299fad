/*
 * Names the service states the view models report, as constant names through toString().
 */
package com.braleno.nytransit;

public class Status
{
    public enum Current
    {
        NOSTATUS,
        NOINTERNET,
        LOADING,
        GOODSERVICE,
        SERVICECHANGE,
        PLANNEDWORK,
        DELAYS,
        SUSPENDED,
        SANDYREROUTE,
        UNKNOWN
    }
}
