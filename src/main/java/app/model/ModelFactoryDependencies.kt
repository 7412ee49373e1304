package app.model

/**
 * The registration OTP repository under the name the OTP view-model factory uses.
 */
class ModelFactoryDependencies : app.registration.otp.repository.ModelFactoryDependencies()
