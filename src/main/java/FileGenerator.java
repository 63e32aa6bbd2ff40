/*
 * Writes a text file of random space-separated tuples, taking the output path, attributes per
 * tuple and tuple count from the command line. main checks the arguments, writes all but the last
 * tuple through getTuple, each ending in a newline, and builds the last tuple inline without one.
 * Every attribute value comes from the shared static RandomString via getRandomString.
 */
import java.io.File;
import java.io.PrintWriter;
import java.util.StringJoiner;
import java.util.concurrent.ThreadLocalRandom;

public class FileGenerator {
    private final static int ATTR_LENGTH = 20;
    static RandomString gen = new RandomString(ATTR_LENGTH, ThreadLocalRandom.current());

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.out.println("Not enough arguments");
            System.out.println("usage : output_file_path number_of_attributes number_of_tuples");
            System.exit(1);
        }
        
        String pathFile = args[0];
        int numberOfAttributes = Integer.parseInt(args[1]);
        int numberOfTuples = Integer.parseInt(args[2]);

        // Counts below 1 are rejected here; non-numeric text already makes parseInt throw.
        if (numberOfAttributes < 1 || numberOfTuples < 1) {
            System.out.println("usage : output_file_path number_of_attributes number_of_tuples");
            System.out.println("number_of_attributes and number_of_tuples should be greater than 0");
            System.exit(1);
        }
        
        File file = new File(pathFile);
        PrintWriter pw = new PrintWriter(file);

        // Runs numberOfTuples - 1 times, so 3 tuples gives two newline-ended lines here and the
        // final line below, and a count of 1 skips this loop.
        for (int i = 0; i < numberOfTuples - 1; i++) {
            pw.write(getTuple(numberOfAttributes, ATTR_LENGTH));
            pw.flush();
        }

        // The last tuple is written without a trailing newline
        StringJoiner sj = new StringJoiner(" ");
        for (int i = 0; i < numberOfAttributes; i++) {
            sj.add(getRandomString(ATTR_LENGTH));
        }
        pw.write(sj.toString());
        pw.flush();
        pw.close();

        System.out.println("Done");
    }

    public static String getTuple(int numberOfAttributes, int randomLen) {
        // With an empty prefix and a newline suffix, 2 attributes give "a b\n".
        StringJoiner sj = new StringJoiner(" ", "", "\n");
        for (int i = 0; i < numberOfAttributes; i++) {
            sj.add(getRandomString(randomLen));
        }
        return sj.toString();
    }

    public static String getRandomString(int len) {
        return gen.nextString();
    }
}
