/*
 * Marker of the T1 shared helpers (server date, date-time and time zone); it has no members.
 */
package un.nattrs.t1;

public interface C_T1
{
}
