package un.nattrs.enroutecontrol;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.util.calendar.DateValue;

/**
 *
 * This rule verify the date item of Control en route
 */
public class R_chk_date extends Rule implements CL_T1 {

  /**
   * (non-Javadoc)
   * @see so.kernel.core.Rule#apply(so.kernel.core.KernelEvent)
   */
  public void apply(KernelEvent e) {
    DataField d = e.getDataField();
    // If the item is disabled, don't check the content
    if (!d.isEnabled()) {
      return;
    }
    
    // A blank date is accepted here; the mandatory rule reports it instead.
    if(d.getString("").equals("")){
      return;
    }
    
    DateValue TodayDate = new DateValue((new Date()).getTime());
    DateValue dat = (DateValue) d.getContent();
    // The comparison is against the current instant, so a date later than now today is rejected.
    if (dat.after(TodayDate)) {
      setError(d, d.getHumanName() + " " + lng("cannot be in the future") + " ", e);
      return;
    }

  }

  private static String lng(String property) {
    return IntlObj.createMessage("un.nattrs", property);
  }

}
