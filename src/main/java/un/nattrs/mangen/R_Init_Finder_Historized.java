/*
 * Presets the search criteria of an attached finder before it opens. The DAT.BEG and DAT.END
 * criteria both take the current content of the date field given to the constructor, which is WDE
 * in D_MANGEN. Any event other than PrepareAttachedFinderEvent is ignored.
 */
package un.nattrs.mangen;

import so.kernel.core.DataField;
import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;
import so.kernel.core.KernelEvent;
import so.kernel.core.RuleInterface;
import so.kernel.core.events.PrepareAttachedFinderEvent;

/**
 * La data di validita' viene impostata nell'attached finder come filtro
 * sulle date di inizio e di fine delle righe storicizzate.
 *
 */
public class R_Init_Finder_Historized  implements RuleInterface, C_MANGEN {

	/**
	 * The date field is read on every execute, so each finder opening uses its current value, not
	 * the value it had when the rule was built.
	 */
	private DataField df;
	
	public R_Init_Finder_Historized(DataField f)
    {
        df = f;
		
    }
    
	public void execute(KernelEvent event) {
		if (event instanceof PrepareAttachedFinderEvent) {
		    PrepareAttachedFinderEvent pafe = (PrepareAttachedFinderEvent) event;
             FinderInfo fi = pafe.getFinderInfo();
             FinderInfo.SearchableInfo si = fi.getSearchFldInfo(FinderInfo.ds("DAT").de("BEG"));
             si.getFindItemStructure().setFirstValue(df.getContent());
             si.getFindItemStructure().setOperation(1);
             // END gets the same date with a different operation, plus a second, OR-linked
             // condition.
             si = fi.getSearchFldInfo(FinderInfo.ds("DAT").de("END"));
             si.getFindItemStructure().setFirstValue(df.getContent());
             si.getFindItemStructure().setOperation(3);
             // The copy starts from END's settings, including the date. Only its operation changes
             // before it is attached as the OR alternative.
             FindItemStructure fis = new FindItemStructure(si.getFindItemStructure());
             fis.setOperation(7);
             si.getFindItemStructure().setOrStatement(fis);
	        }
	}
	
	
	
}
