/*
 * Stand-in for the document kernel's message destination (the kernel is not in this repository):
 * a field, or a list of fields that share one message (Rule.getList).
 */
package so.kernel.core;

public interface MessageDestination
{
}
