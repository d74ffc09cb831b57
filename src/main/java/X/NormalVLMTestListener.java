package X;

/** Hears the outcome of a vision-language model test run that the tools' Bach holder carries out. */
public interface NormalVLMTestListener {
}
