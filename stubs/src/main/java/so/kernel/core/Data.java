/*
 * Stand-in for the document kernel's data tree (the kernel is not in this repository): a named
 * node with a parent and the rules registered on it by event code. An event fired on a node runs
 * the node's rules for that code, then those of each enclosing set.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Data
{
   public static int UNKNOWN = 0;

   String name;
   DataSet parent;
   private String humanName;
   private final Map<Integer, List<RuleInterface>> rules = new HashMap<>();

   public void addRule(RuleInterface rule, int event)
   {
      rules.computeIfAbsent(event, e -> new ArrayList<>()).add(rule);
   }

   /** Runs the rules of this node for the event's code, then those of each enclosing set. */
   public void fire(KernelEvent event)
   {
      if (event.data == null)
      {
         event.data = this;
         event.source = getDocument();
      }
      for (Data data = this; data != null; data = data.parent)
      {
         for (RuleInterface rule : new ArrayList<>(data.rules.getOrDefault(event.code, List.of())))
         {
            rule.execute(event);
         }
      }
   }

   public String getName()
   {
      return name;
   }

   public String getHumanName()
   {
      return humanName;
   }

   public void setHumanName(String humanName)
   {
      this.humanName = humanName;
   }

   public DataSet getParent()
   {
      return parent;
   }

   /** The root document, or null for data outside a document. */
   public Document getDocument()
   {
      Data data = this;
      while (data.parent != null)
      {
         data = data.parent;
      }
      return data instanceof Document ? (Document) data : null;
   }

   /** The dotted path from the document (or from the root of a detached tree), e.g. SADS.1.IDE.REG.NBR. */
   public String getPath()
   {
      if (parent == null)
      {
         return this instanceof Document ? "" : name;
      }
      String above = parent.getPath();
      return above.isEmpty() ? name : above + "." + name;
   }
}
