/*
 * Stand-in for the document kernel's rule interface (the kernel is not in this repository).
 */
package so.kernel.core;

public interface RuleInterface
{
   void execute(KernelEvent event);
}
