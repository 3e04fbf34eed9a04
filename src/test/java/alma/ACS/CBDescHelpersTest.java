/*
 * Checks that CBDescInHelper and CBDescOutHelper round-trip their structs through an Any and
 * through a stream. It also checks that their type codes equal hand-built struct type codes with
 * aliased members, and that two structs written to one stream read back in write order. All tests
 * share one ORB, and the fixtures use negative and high-bit values to expose sign or width errors.
 */
package alma.ACS;

import static org.junit.Assert.*;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

public class CBDescHelpersTest
{
  private static final ORB orb = ORB.init ();

  /**
   * Each field is chosen to catch a width or sign slip: a negative timeout, a timeout needing more
   * than 32 bits, and a tag above Integer.MAX_VALUE that is negative as an int.
   */
  private static CBDescIn in ()
  {
    CBDescIn in = new CBDescIn ();
    in.normal_timeout = -5L;
    in.negotiable_timeout = 1L << 40;
    in.id_tag = (int) 0xF0000001L;
    return in;
  }

  private static CBDescOut out ()
  {
    CBDescOut out = new CBDescOut ();
    out.estimated_timeout = -7L;
    out.id_tag = (int) 0x80000000L;
    return out;
  }

  private static void assertIn (CBDescIn back)
  {
    assertEquals (-5L, back.normal_timeout);
    assertEquals (1L << 40, back.negotiable_timeout);
    // Compared as an unsigned long so the expected value can be written as the plain hex literal.
    assertEquals (0xF0000001L, Integer.toUnsignedLong (back.id_tag));
  }

  private static void assertOut (CBDescOut back)
  {
    assertEquals (-7L, back.estimated_timeout);
    assertEquals (0x80000000L, Integer.toUnsignedLong (back.id_tag));
  }

  private static OutputStream stream ()
  {
    return orb.create_any ().create_output_stream ();
  }

  @Test
  public void cbDescInThroughAny ()
  {
    Any any = orb.create_any ();
    CBDescInHelper.insert (any, in ());
    assertTrue (any.type ().equal (CBDescInHelper.type ()));
    assertIn (CBDescInHelper.extract (any));
  }

  @Test
  public void cbDescInThroughStream ()
  {
    OutputStream s = stream ();
    CBDescInHelper.write (s, in ());
    assertIn (CBDescInHelper.read (s.create_input_stream ()));
  }

  @Test
  public void cbDescOutThroughAny ()
  {
    Any any = orb.create_any ();
    CBDescOutHelper.insert (any, out ());
    assertTrue (any.type ().equal (CBDescOutHelper.type ()));
    assertOut (CBDescOutHelper.extract (any));
  }

  @Test
  public void cbDescOutThroughStream ()
  {
    OutputStream s = stream ();
    CBDescOutHelper.write (s, out ());
    assertOut (CBDescOutHelper.read (s.create_input_stream ()));
  }

  /**
   * Wraps a primitive kind in an alias type code, so each member carries the TimeInterval or Tag
   * repository id rather than a bare primitive.
   */
  private static StructMember member (String name, String aliasId, String alias, TCKind kind)
  {
    return new StructMember (name, orb.create_alias_tc (aliasId, alias, orb.get_primitive_tc (kind)), null);
  }

  @Test
  public void typeCodesMatchTheIdlStructs ()
  {
    String interval = "IDL:alma/ACS/TimeInterval:1.0", tag = "IDL:alma/ACS/Tag:1.0";
    TypeCode in = orb.create_struct_tc ("IDL:alma/ACS/CBDescIn:1.0", "CBDescIn", new StructMember[] {
      member ("normal_timeout", interval, "TimeInterval", TCKind.tk_longlong),
      member ("negotiable_timeout", interval, "TimeInterval", TCKind.tk_longlong),
      member ("id_tag", tag, "Tag", TCKind.tk_ulong)});
    TypeCode out = orb.create_struct_tc ("IDL:alma/ACS/CBDescOut:1.0", "CBDescOut", new StructMember[] {
      member ("estimated_timeout", interval, "TimeInterval", TCKind.tk_longlong),
      member ("id_tag", tag, "Tag", TCKind.tk_ulong)});
    assertTrue (CBDescInHelper.type ().equal (in));
    assertTrue (CBDescOutHelper.type ().equal (out));
  }

  /**
   * Checks that each read consumes exactly its own struct, so the second read starts where the
   * first one ended.
   */
  @Test
  public void structsOnOneStreamComeBackInOrder ()
  {
    OutputStream s = stream ();
    CBDescOutHelper.write (s, out ());
    CBDescInHelper.write (s, in ());
    org.omg.CORBA.portable.InputStream r = s.create_input_stream ();
    assertOut (CBDescOutHelper.read (r));
    assertIn (CBDescInHelper.read (r));
  }
}
