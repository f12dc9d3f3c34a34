/*
 * Stand-in for the document kernel's event codes (the kernel is not in this repository).
 */
package so.kernel.core;

public interface KernelEventConstants
{
   int DOCUMENT_INIT = 1;
   int DATA_VERIFY = 2;
   int SUB_DOCUMENT_INIT = 3;
}
