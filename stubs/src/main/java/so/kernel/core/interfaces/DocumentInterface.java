/*
 * Stand-in for the document kernel's document interface (the kernel is not in this repository).
 */
package so.kernel.core.interfaces;

import so.kernel.core.DataSet;

public interface DocumentInterface
{
   /** The document's data, as a set apart from the document itself. */
   DataSet getNormal();
}
