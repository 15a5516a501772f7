package app.wordviewmodel

import app.data.Material

/**
 * Removes one material; suspends until the repository call returns.
 */
class DeleteMaterialCoroutine(private val material: Material, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.words.deleteMaterial(material)
    }
}

/**
 * The same delete called as a function, as the materials page does.
 */
suspend fun deleteMaterial(viewModel: WordViewModel, material: Material) {
    DeleteMaterialCoroutine(material, viewModel).invoke()
}
