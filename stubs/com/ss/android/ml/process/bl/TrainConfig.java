// Stand-in for the ML-process SDK's training parameters (outside code): a model hands them to its
// trainer; the app reads none of them.
package com.ss.android.ml.process.bl;

public class TrainConfig {
}
