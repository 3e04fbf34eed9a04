/*
 * Converts the CBDescIn struct between Java objects and CORBA streams or Any values, and supplies
 * its repository id and a lazily built TypeCode. insert stamps the TypeCode on the Any and streams
 * the fields through write, while extract reads them back through read and then closes the stream.
 * read and write handle the same three fields in the same order as the TypeCode members: two
 * 64-bit signed timeouts, then a 32-bit unsigned tag.
 */
package alma.ACS;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

abstract public class CBDescInHelper
{
  /**
   * Built on the first call only; volatile plus the second null check inside the lock stop
   * concurrent callers from seeing a half-built value or building it twice.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (CBDescInHelper.class)
      {
        if (_type == null)
        {
          _type = ORB.init().create_struct_tc(id (), "CBDescIn", 
                  new org.omg.CORBA.StructMember[]{
          		new org.omg.CORBA.StructMember(
          			"normal_timeout",
          			ORB.init().create_alias_tc(TimeIntervalHelper.id (), "TimeInterval", ORB.init().get_primitive_tc(TCKind.tk_longlong)),
          			null),
          		new org.omg.CORBA.StructMember(
          			"negotiable_timeout",
          			ORB.init().create_alias_tc(TimeIntervalHelper.id (), "TimeInterval", ORB.init().get_primitive_tc(TCKind.tk_longlong)),
          			null),
          		new org.omg.CORBA.StructMember(
          			"id_tag",
          			ORB.init().create_alias_tc(TagHelper.id (), "Tag", ORB.init().get_primitive_tc(TCKind.tk_ulong)),
          			null)});
        }
      }
    }
    return _type;
  }
  public static void insert (org.omg.CORBA.Any a, alma.ACS.CBDescIn s)
  {
    a.type (type ());
    write (a.create_output_stream (), s);
  }
  public static alma.ACS.CBDescIn extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream ();
    try {    	return read (in);
    } finally {
    	// Because this throw sits in finally, a close failure replaces the struct that read
    	// already returned.
    	try { in.close(); } catch (java.io.IOException e) { throw new RuntimeException("Unexpected exception " + e.toString() ); }
    }
  }
  public static String id ()
  {
    return "IDL:alma/ACS/CBDescIn:1.0";
  }
  public static alma.ACS.CBDescIn read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.ACS.CBDescIn result = new alma.ACS.CBDescIn ();
    result.normal_timeout = istream.read_longlong ();
    result.negotiable_timeout = istream.read_longlong ();
    // read_ulong returns a Java int, so tags above 2147483647 come back negative, e.g. 4294967295
    // reads as -1.
    result.id_tag = istream.read_ulong ();
    return result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.ACS.CBDescIn s)
  {
    ostream.write_longlong (s.normal_timeout);
    ostream.write_longlong (s.negotiable_timeout);
    ostream.write_ulong (s.id_tag);
  }
}
