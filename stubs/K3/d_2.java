// Stands in for the data binding runtime's IncludedLayouts under its shrunk name K3.d_2, with
// setIncludes renamed B.
package K3;

import includes.IncludedLayouts;

public class d_2 extends IncludedLayouts {
  public d_2(int bindingCount) {
    super(bindingCount);
  }

  public void B(String[] layouts, int[] indexes, int[] layoutIds) {
    setIncludes(layouts, indexes, layoutIds);
  }
}
