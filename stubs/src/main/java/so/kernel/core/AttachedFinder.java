/*
 * Stand-in for the document kernel's attached finder (the kernel is not in this repository): the
 * list a code field is picked from. Searching it fires PrepareAttachedFinderEvent to its rules,
 * which set the criteria, then asks the server for the matching rows of the finder's list.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import so.kernel.core.events.PrepareAttachedFinderEvent;
import stub.Server;

public class AttachedFinder
{
   private final DataField field;
   private final String finder;
   private final String key;
   private final String label;
   private final List<RuleInterface> rules = new ArrayList<>();

   AttachedFinder(DataField field, String finder, String key, String label)
   {
      this.field = field;
      this.finder = finder;
      this.key = key;
      this.label = label;
   }

   public void addRule(RuleInterface rule)
   {
      rules.add(rule);
   }

   public List<Map<String, String>> search()
   {
      FinderInfo info = new FinderInfo(true)
      {
         protected void define_FinderModel()
         {
         }
      };
      KernelEvent event = new PrepareAttachedFinderEvent(info);
      event.data = field;
      event.source = field.getDocument();
      for (RuleInterface rule : rules)
      {
         rule.execute(event);
      }
      Server server = field.getDocument().getTransaction();
      if (server == null)
      {
         throw new IllegalStateException("No server is connected");
      }
      return server.find(finder, info);
   }

   public String toString()
   {
      return label + " (" + finder + ", key " + key + ")";
   }
}
