/*
 * Reads two signed 64-bit timeouts and an unsigned 32-bit tag from the first three arguments. It
 * round-trips a CBDescIn through a CORBA Any, then copies the normal timeout and tag into a
 * CBDescOut and round-trips that through an output stream read back as input, printing both.
 */
import alma.ACS.CBDescIn;
import alma.ACS.CBDescInHelper;
import alma.ACS.CBDescOut;
import alma.ACS.CBDescOutHelper;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

public class CBDescExample
{
  public static void main (String[] args)
  {
    CBDescIn in = new CBDescIn ();
    in.normal_timeout = Long.parseLong (args[0]);
    in.negotiable_timeout = Long.parseLong (args[1]);
    // Accepts values up to 4294967295; those above Integer.MAX_VALUE are stored negative, so the
    // printing uses toUnsignedString.
    in.id_tag = Integer.parseUnsignedInt (args[2]);
    Any any = ORB.init ().create_any ();
    CBDescInHelper.insert (any, in);
    CBDescIn back = CBDescInHelper.extract (any);
    System.out.println ("CBDescIn: normal_timeout=" + back.normal_timeout
      + " negotiable_timeout=" + back.negotiable_timeout
      + " id_tag=" + Integer.toUnsignedString (back.id_tag));

    CBDescOut out = new CBDescOut ();
    out.estimated_timeout = in.normal_timeout;
    out.id_tag = in.id_tag;
    OutputStream stream = ORB.init ().create_any ().create_output_stream ();
    CBDescOutHelper.write (stream, out);
    CBDescOut read = CBDescOutHelper.read (stream.create_input_stream ());
    System.out.println ("CBDescOut: estimated_timeout=" + read.estimated_timeout
      + " id_tag=" + Integer.toUnsignedString (read.id_tag));
  }
}
