/*
 * Stand-in for the document kernel's finder preparation event (the kernel is not in this
 * repository): fired to an attached finder's rules before it searches.
 */
package so.kernel.core.events;

import so.kernel.core.FinderInfo;
import so.kernel.core.KernelEvent;

public class PrepareAttachedFinderEvent extends KernelEvent
{
   private static final int PREPARE_ATTACHED_FINDER = 4;

   private final FinderInfo finderInfo;

   public PrepareAttachedFinderEvent(FinderInfo finderInfo)
   {
      super(PREPARE_ATTACHED_FINDER);
      this.finderInfo = finderInfo;
   }

   public FinderInfo getFinderInfo()
   {
      return finderInfo;
   }
}
