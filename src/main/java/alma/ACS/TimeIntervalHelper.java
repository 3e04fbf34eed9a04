/*
 * Supplies only the repository id string of the IDL TimeInterval type.
 */
package alma.ACS;

abstract public class TimeIntervalHelper
{
  public static String id ()
  {
    return "IDL:alma/ACS/TimeInterval:1.0";
  }
}
