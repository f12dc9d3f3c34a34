/*
 * Sets up the search conditions of an attached finder before it opens, using the date held in the
 * field given to the constructor. Other event types pass through untouched. The BEG condition uses
 * operation 1 and the END condition operation 3. The END condition also gets an OR alternative
 * with operation 7.
 */
package un.nattrs.t1gen;

import so.kernel.core.DataField;
import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;
import so.kernel.core.KernelEvent;
import so.kernel.core.RuleInterface;
import so.kernel.core.events.PrepareAttachedFinderEvent;

public class R_Init_Finder_Historized implements RuleInterface, C_T1Gen {
	private DataField df;
	public R_Init_Finder_Historized(DataField df) { this.df = df; }
	public void execute(KernelEvent kernelevent) {
		if(kernelevent instanceof PrepareAttachedFinderEvent) {
			PrepareAttachedFinderEvent pafe = (PrepareAttachedFinderEvent)kernelevent;
			FinderInfo fi = pafe.getFinderInfo();
   		// ------ Filter to take all possible dates --------
   		FinderInfo.SearchableInfo si = fi.getSearchFldInfo(FinderInfo.ds("DAT").de("BEG")); //$NON-NLS-1$ //$NON-NLS-2$
   		si.getFindItemStructure().setFirstValue(df.getContent());
   		si.getFindItemStructure().setOperation(1);
   		si = fi.getSearchFldInfo(FinderInfo.ds("DAT").de("END")); //$NON-NLS-1$ //$NON-NLS-2$
   		si.getFindItemStructure().setFirstValue(df.getContent());
   		si.getFindItemStructure().setOperation(3);
   		// The end date may also be left open
   		FindItemStructure fis = new FindItemStructure(si.getFindItemStructure());
   		fis.setOperation(7);
   		si.getFindItemStructure().setOrStatement(fis);
   	}
	}
}
